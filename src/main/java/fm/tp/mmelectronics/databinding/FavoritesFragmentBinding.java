/*
 * Binds the favorites_fragment layout: a FrameLayout root containing the favoritesRecycler list.
 * Callers either inflate it or bind an existing tree. Either way, bind finds the list and throws,
 * naming favorites_recycler, when it is absent.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fm.tp.mmelectronics.R;

public final class FavoritesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView favoritesRecycler;

  private FavoritesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView favoritesRecycler) {
    this.rootView = rootView;
    this.favoritesRecycler = favoritesRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized for parent but attached only below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.favorites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the list may sit at any depth.
      RecyclerView favoritesRecycler = rootView.findViewById(R.id.favorites_recycler);
      if (favoritesRecycler == null) {
        id = R.id.favorites_recycler;
        break missingId;
      }
      // The root cast requires a FrameLayout.
      return new FavoritesFragmentBinding((FrameLayout) rootView, favoritesRecycler);
    }
    // The name comes back as package:type/entry, here ending in id/favorites_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
