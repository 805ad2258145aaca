/*
 * Checks the rows of the Mine page and the shared screens they open. tapRow starts MainActivity,
 * switches to Mine, taps a row and returns the intent recorded for it. open then checks the target
 * class and builds that screen from the intent. The tests cover the personalisation switch kept
 * across starts, feedback that refuses empty text and sends the rest through a chooser, the about
 * text, the agreement and privacy pages, and the policy page closing itself when its extras are
 * incomplete.
 */
package com.draletro.one.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.draletro.one.R;
import com.draletro.one.TestUtil;
import com.draletro.one.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineMainFragmentTest {
    /**
     * Set by tapRow and by the switch test, and holds the MainActivity started last.
     */
    private MainActivity main;

    /** Opens the main screen and taps a row of its Mine page; returns the intent the app started. */
    private Intent tapRow(int rowId) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to Mine before tapping, as a user would.
        main.findViewById(R.id.rb_my).performClick();
        main.findViewById(rowId).performClick();
        // A start made from a fragment goes through its host activity, so it is recorded on the
        // activity's shadow.
        return shadowOf(main).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails early with a clear message if the row started a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void personalisationSwitchKeepsTheStoredChoice() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompoundButton toggle = main.findViewById(R.id.st_gxh);
        // The switch starts on. One tap turns it off and stores that choice.
        assertTrue(toggle.isChecked());
        toggle.performClick();

        // A new MainActivity reads the stored choice, so its switch shows off.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((CompoundButton) restarted.findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void feedbackSendsOnlyNonEmptyText() {
        FeedbackActivity feedback = open(FeedbackActivity.class, tapRow(R.id.ll_mine_message));
        // Empty feedback only shows a toast and starts nothing.
        TestUtil.clickText(feedback.getWindow().getDecorView(), "提交");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        // The input is found as the first TextView showing empty text, and the cast confirms that
        // it is the EditText.
        EditText text = (EditText) TestUtil.findText(feedback.getWindow().getDecorView(), "");
        text.setText("画笔再粗一些");
        TestUtil.clickText(feedback.getWindow().getDecorView(), "提交");
        // Non-empty text is sent as an ACTION_SEND carrying the text, wrapped in a chooser.
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("画笔再粗一些", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        AboutActivity about = open(AboutActivity.class, tapRow(R.id.ll_mine_about_us));
        // The name and version sit on one TextView, split by a newline.
        assertEquals("趣味填色绘画\n版本 1.0", TestUtil.findText(about.getWindow().getDecorView(), "趣味填色绘画\n版本 1.0").getText().toString());
    }

    @Test
    public void agreementShowsTheTextWithTheNamesFilledIn() {
        UserPrivacyOrAgreementActivity page = open(UserPrivacyOrAgreementActivity.class, tapRow(R.id.ll_mine_tiaokuan));
        assertEquals("用户协议", page.getSupportActionBar().getTitle());
        WebView web = page.findViewById(R.id.tv_content);
        // The text is loaded as HTML data, so the test waits for the WebView to receive it.
        String html = TestUtil.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL()).data;
        assertTrue(html.contains("欢迎使用趣味填色绘画"));
        assertTrue(html.contains("本应用由示例企业提供"));
        // Neither *** nor ### is left in the text, so every placeholder was filled in.
        assertFalse(html.contains("***") || html.contains("###"));
    }

    @Test
    public void privacyLoadsThePolicyForThisAppAndChannel() {
        UserPrivacyOrAgreementActivity page = open(UserPrivacyOrAgreementActivity.class, tapRow(R.id.ll_mine_yinsi));
        assertEquals("隐私政策", page.getSupportActionBar().getTitle());
        WebView web = page.findViewById(R.id.tv_content);
        // Privacy is a remote page whose url carries the package name and the channel.
        assertEquals("http://privacy.example/privacy?pkg_name=com.draletro.one&channel=official", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void policyPageClosesWithoutTypeOrPrivacyChannel() {
        Intent noType = new Intent();
        // With no type extra, the page finishes at once.
        assertTrue(Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, noType).setup().get().isFinishing());
        Intent privacyWithoutChannel = new Intent().putExtra("type", "privacy");
        // The privacy type also needs channelType, and without it the page finishes too.
        assertTrue(Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacyWithoutChannel).setup().get().isFinishing());
    }
}
