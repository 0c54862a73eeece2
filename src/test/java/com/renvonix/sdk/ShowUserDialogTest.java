package com.renvonix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qq.e.comm.managers.status.SDKStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowUserDialogTest {

    private ProblemActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its layout exists and it
        // can start activities that the shadow records.
        activity = Robolectric.buildActivity(ProblemActivity.class).setup().get();
    }

    @Test
    public void userAgreementNamesAppAndSdkVersion() {
        String text = ShowUserDialog.getUserXY(activity);

        // The expected text is built from the same SDKStatus call rather than written out, so it
        // follows whatever version string that call returns.
        assertTrue(text.contains("《Renvonix》" + SDKStatus.getIntegrationSDKVersion() + ",4.9.0.8（星河示例软件公司"));
    }

    @Test
    public void privacyTextNamesAppInTitleAndOpeningParagraph() {
        String text = ShowUserDialog.getYinSiXY(activity);

        assertTrue(text.startsWith("《Renvonix》隐私保护指引\n"));
        assertTrue(text.contains("《Renvonix》" + SDKStatus.getIntegrationSDKVersion() + ",4.9.0.8本应用尊重"));
    }

    @Test
    public void consentSentenceHasRedLinksThatOpenProblemActivity() {
        SpannableString text = ShowUserDialog.getClickableSpan(activity);
        // The plain text must equal the agreement string resource exactly, because the span
        // offsets below index into that resource.
        assertEquals(activity.getString(R.string.agreement), text.toString());

        // Offsets 48–54 and 55–61 each cover six characters, the length of 《用户协议》 and 《隐私政策》, with
        // one character between them; editing the agreement string moves these offsets.
        assertLink(text, 48, 54, "《用户协议》", 2);
        assertLink(text, 55, 61, "《隐私政策》", 1);
    }

    /**
     * Requires exactly one ClickableSpan and exactly one ForegroundColorSpan, each covering
     * exactly [start, end), the colour red and the underline cleared, and a tap that starts
     * ProblemActivity with the given show_type.
     */
    private void assertLink(SpannableString text, int start, int end, String words, int showType) {
        assertEquals(words, text.subSequence(start, end).toString());
        ClickableSpan[] links = text.getSpans(start, end, ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals(start, text.getSpanStart(links[0]));
        assertEquals(end, text.getSpanEnd(links[0]));
        ForegroundColorSpan[] colors = text.getSpans(start, end, ForegroundColorSpan.class);
        assertEquals(1, colors.length);
        assertEquals(Color.RED, colors[0].getForegroundColor());
        assertEquals(start, text.getSpanStart(colors[0]));
        assertEquals(end, text.getSpanEnd(colors[0]));
        // The paint starts underlined, so the later assertFalse proves updateDrawState turns the
        // underline off rather than just leaving a default.
        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        links[0].updateDrawState(paint);
        assertFalse(paint.isUnderlineText());

        links[0].onClick(null);
        // getNextStartedActivity removes the intent from the shadow's queue, so each tap's intent
        // is read once and the next call sees the next tap.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProblemActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(showType, started.getIntExtra("show_type", 0));
    }

    @Test
    public void problemActivityShowsTheTextTheTappedLinkNames() {
        SpannableString text = ShowUserDialog.getClickableSpan(activity);

        text.getSpans(48, 54, ClickableSpan.class)[0].onClick(null);
        // Builds a second ProblemActivity from the captured intent, as the system would on a real
        // tap, so show_type reaches onCreate.
        ProblemActivity agreement = open(shadowOf(activity).getNextStartedActivity());
        assertEquals("用户协议", agreement.getTitle().toString());
        // The expected text is computed with the new screen as Context, the same Context
        // ProblemActivity uses for its own text.
        assertEquals(ShowUserDialog.getUserXY(agreement), content(agreement));

        text.getSpans(55, 61, ClickableSpan.class)[0].onClick(null);
        ProblemActivity privacy = open(shadowOf(activity).getNextStartedActivity());
        assertEquals("隐私政策", privacy.getTitle().toString());
        assertEquals(ShowUserDialog.getYinSiXY(privacy), content(privacy));
    }

    private static ProblemActivity open(Intent intent) {
        return Robolectric.buildActivity(ProblemActivity.class, intent).setup().get();
    }

    private static String content(ProblemActivity screen) {
        TextView view = screen.findViewById(R.id.tv_content);
        // Fails unless the layout nests tv_content directly inside a ScrollView.
        assertTrue(view.getParent() instanceof ScrollView);
        return view.getText().toString();
    }
}
