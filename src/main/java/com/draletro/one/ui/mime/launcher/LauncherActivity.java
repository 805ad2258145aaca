/*
 * Runs the launch screen: a short countdown, then a privacy-consent check, then start-up of the
 * VTBEventMgr event manager and its splash, and finally the main screen. Consent is kept in shared
 * preferences. Without it, a dialog offers accept, refuse, or the privacy and agreement pages, and
 * refusing exits the app. Accepting, or consent already stored, hands control to the presenter's
 * initWithPermissions. The toMain view callback then starts the manager, whose completion shows
 * the splash in the container and opens MainActivity.
 */
package com.draletro.one.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.draletro.one.R;
import com.draletro.one.common.App;
import com.draletro.one.databinding.ActivityLauncherBinding;
import com.draletro.one.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // Emits 0, 1, 2 one second apart, and the first tick comes immediately, so the countdown
        // ends about two seconds after onCreate. Only onComplete does anything, so the permission
        // check starts once the third tick has arrived. Leaving the launcher stops it (onDestroy).
        Observable.interval(0, 1, TimeUnit.SECONDS)
                //设置被观察者的调度线程为普通线程
                .subscribeOn(Schedulers.newThread())
                //设置观察者的调度线程为主线程
                .observeOn(AndroidSchedulers.mainThread())
                //将发送的 0~2 映射成倒计时的 2~0
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                //订阅观察者，实现观察者的回调函数
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // RxJava calls onSubscribe inside subscribe(), so this field is set before
                        // onCreate returns and onDestroy always has a Disposable to cancel.
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Because of observeOn, this runs on the main thread, so the consent
                        // dialog can be created and shown here.
                        permissionsCheck();
                    }

                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown if the screen closes early, so permissionsCheck never runs on a
        // destroyed activity. Once the countdown has completed, disposing it has no effect.
        countdown.dispose();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so views under the masker never receive it.
                // Returning false lets it fall through to them.
                if (VTBEventMgr.getInstance().statWebStatus()) {
                    //web页展示时阻断事件继续传播
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    private void start() {
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back on the main screen
                // does not return to the splash.
                finish();
            }
        });

    }

    private void permissionsCheck() {
        // The dialog appears only while the stored flag is false. After onYes saves true, later
        // launches go straight to the presenter.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // The order is SDK setup, then the presenter's permission work, then saving
                // consent, so the flag is written only after the accept path has started.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Refusing consent closes the whole app rather than continuing without it.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The type extra selects the privacy page. The agreement button below sends the
                // agreement name instead and omits the channel and privacy extras.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "趣味填色绘画");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "趣味填色绘画");
                startActivity(intent);
            }
        });
        // Showing a dialog on an activity that is already finishing can fail for lack of a valid
        // window, so the dialog is skipped in that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }


    @Override
    public void toMain() {
        // The manager must finish its own initialization before start() can run its splash event,
        // so start() is called only from this callback.
        VTBEventMgr.getInstance().init(LauncherActivity.this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();//初始化完成后进入应用主页面
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


}
