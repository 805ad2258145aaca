/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes its one TextView as a typed
 * field. Both inflate overloads end in bind, which looks the TextView up by ID and either builds
 * the binding or throws with the missing ID's name, so every instance holds a non-null root and
 * text view.
 */
package com.draletro.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draletro.one.R;

public final class JunkComPaintingOneUiZixupp15ActivityTrakmh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJeddia;

  private JunkComPaintingOneUiZixupp15ActivityTrakmh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJeddia) {
    this.rootView = rootView;
    this.tvTextJeddia = tvTextJeddia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComPaintingOneUiZixupp15ActivityTrakmh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComPaintingOneUiZixupp15ActivityTrakmh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params for
    // that parent without adding it; adding happens only below, when asked.
    View root = inflater.inflate(R.layout.junk_com_draletro_one_ui_zixupp15_activity_trakmh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComPaintingOneUiZixupp15ActivityTrakmh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets a failed lookup jump to the error path with id still holding the
      // searched ID.
      id = R.id.tv_text_jeddia;
      TextView tvTextJeddia = rootView.findViewById(id);
      if (tvTextJeddia == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new JunkComPaintingOneUiZixupp15ActivityTrakmh7Binding((LinearLayout) rootView,
          tvTextJeddia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
