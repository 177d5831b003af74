/*
 * Shows a searchable list of categories, scoped to the parent category passed in the "category"
 * argument, if there is one. onCreate reads the argument, and onCreateView builds the toolbar,
 * back button and search filter. onActivityCreated then gets the view model, observes its
 * categories and runs cache, whose completion callback starts load. With no argument the toolbar
 * is hidden and id 2 is requested.
 */
package fm.tp.mmelectronics.ui.category_list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fm.tp.mmelectronics.databinding.CategoryListFragmentBinding
import fm.tp.mmelectronics.models.Category
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.popBackStack

class CategoryListFragment : Fragment() {

    private lateinit var viewBinding: CategoryListFragmentBinding

    private lateinit var viewModel: CategoryListViewModel

    private var category: Category ?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // If the argument is absent, category stays null and the fragment shows the unscoped
            // list.
            category = this.getParcelable("category") as Category?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = CategoryListFragmentBinding.inflate(inflater, container, false)

        when(category) {
            null -> viewBinding.categoryToolbar.visibility = View.GONE
            else -> viewBinding.categoryName.text = category!!.name
        }

        viewBinding.categoryBack.setOnClickListener { mainActivity.popBackStack() }

        viewBinding.categoriesListSearchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Before the first emission there is no adapter, so typing does nothing. The cast
                // relies on the adapter always being a CategorySelectAdapter.
                viewBinding.categoryRecycler.adapter?.let {
                    (it as CategorySelectAdapter).keyword = s.toString()
                    it.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CategoryListViewModel::class.java)

        // Each emission replaces the adapter with a new one that is not given the current search
        // text.
        viewModel.categories.observe(viewLifecycleOwner, Observer {
            viewBinding.categoryRecycler.adapter = CategorySelectAdapter(requireContext(), it)
        })

        when(category) {
            // load runs only from cache's completion callback, so the server request starts after
            // the cached read finishes.
            null -> viewModel.cache(2) { viewModel.load(2) }
            else -> viewModel.cache(category!!.id) { viewModel.load(category!!.id) }
        }
    }

}
