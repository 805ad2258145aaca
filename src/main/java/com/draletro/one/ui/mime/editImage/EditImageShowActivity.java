/*
 * Shows the image at the "path" intent extra, center-cropped with Glide, with three controls that
 * all simply close the screen.
 */
package com.draletro.one.ui.mime.editImage;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.draletro.one.R;
import com.draletro.one.databinding.ActivityEditImageBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class EditImageShowActivity extends BaseActivity<ActivityEditImageBinding, BasePresenter> {

    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_edit_image);
    }

    @Override
    public void initView() {
        path=getIntent().getStringExtra("path");
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide loads the file asynchronously and shows the error drawable as a placeholder until
        // it is ready.
        Glide.with(this).load(path).apply(requestOptions).into(binding.ivIm);
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // All three ids fall through to finish, so OK and both back controls behave the same and
        // return nothing to the caller.
        switch (v.getId()){
            case R.id.iv_back:
            case R.id.tv_back:
            case R.id.tv_ok:
                finish();
                break;
        }
    }

}
