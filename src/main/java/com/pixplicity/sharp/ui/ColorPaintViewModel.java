/*
 * Holds one SvgInfo in an ObservableField for data binding; the field is created empty and the
 * holder never sets a value.
 */
package com.pixplicity.sharp.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.pixplicity.sharp.entitys.SvgInfo;

public class ColorPaintViewModel extends AndroidViewModel {
    public ObservableField<SvgInfo> svgInfoObservableField;

    public ColorPaintViewModel(@NonNull Application application) {
        super(application);
        svgInfoObservableField = new ObservableField<>();
    }
}
