/*
 * Profile tab that mirrors a personalization setting held by VTBEventMgr in a switch and routes
 * row taps to the feedback, about, user agreement and privacy screens. The switch is read once in
 * initView, and every later change is written straight back through the same manager.
 */
package com.draletro.one.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import com.draletro.one.R;
import com.draletro.one.common.App;
import com.draletro.one.databinding.FraMainMineBinding;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

public class MineMainFragment extends BaseFragment<FraMainMineBinding, BasePresenter> {
    public static MineMainFragment newInstance() {
        MineMainFragment fragment = new MineMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
        // The switch is set from the stored value before the listener is attached, so this initial
        // setChecked does not write the value back to the manager.
        boolean showPrompt = VTBEventMgr.getInstance().statEventPersonalType(getActivity());
        binding.stGxh.setChecked(showPrompt);

        binding.stGxh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
        });
    }

    @Override
    public void bindEvent() {
        // Row taps reach onClickCallback through the click listener held by the data binding.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_message://意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan://用户协议
                // Agreement and privacy open the same screen and are told apart by the "type"
                // extra, built from the PRIVACY enum name; only the privacy case also passes the
                // channel and app privacy values from App.
                Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "趣味填色绘画");
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi://隐私政策
                Intent intentPrivacy = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intentPrivacy.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intentPrivacy.putExtra("replayCompanyName", "示例企业");
                intentPrivacy.putExtra("replayAppName", "趣味填色绘画");
                intentPrivacy.putExtra("channelType", App.viterbi_app_channel);
                intentPrivacy.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intentPrivacy);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }
}
