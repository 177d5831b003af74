/*
 * Binds the fragment_order_payments layout: a LinearLayout root holding paymentsCash and
 * paymentsOnline text views. inflate builds the tree and passes it to bind, which finds both views
 * in order. bind throws, naming the first missing id, so a constructed binding always has both
 * views.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;

public final class FragmentOrderPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView paymentsCash;

  @NonNull
  public final MaterialTextView paymentsOnline;

  private FragmentOrderPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView paymentsCash, @NonNull MaterialTextView paymentsOnline) {
    this.rootView = rootView;
    this.paymentsCash = paymentsCash;
    this.paymentsOnline = paymentsOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. A true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_order_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPaymentsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      MaterialTextView paymentsCash = rootView.findViewById(R.id.payments_cash);
      if (paymentsCash == null) {
        id = R.id.payments_cash;
        break missingId;
      }
      // Searched only after payments_cash was found. With both views absent, only payments_cash is
      // reported.
      MaterialTextView paymentsOnline = rootView.findViewById(R.id.payments_online);
      if (paymentsOnline == null) {
        id = R.id.payments_online;
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout.
      return new FragmentOrderPaymentsBinding((LinearLayout) rootView, paymentsCash, paymentsOnline);
    }
    // getResourceName returns the package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
