/*
 * Turns three label substrings of an agreement message into tappable links inside a TextView.
 * linkifyAgreement finds the first occurrence of each label and wraps it in a ClickableSpan. It
 * then puts the text into the TextView and sets LinkMovementMethod so that taps reach the spans.
 * Each span class compares the label it was built with against a fixed set of labels to choose a
 * screen to open, and it draws its label in a color from a resource, without an underline.
 */
package app.agreement.span

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dl.show.ui.realname.unbind.UnbindRealNameActivity
import com.dl.show.ui.web.BaseWebActivity
import com.dl.show.ui.web.BaseWebLoginActivity

object AgreementLinkifier {
    /**
     * Exposes the object itself as a static field, so Java code can call
     * AgreementLinkifier.instance.linkifyAgreement(...).
     */
    @JvmField val instance = this

    fun linkifyAgreement(
        context: Context, textMsg: String, protocolText: String, clauseText: String?,
        privacyText: String?, linkColor: Int, textViewMsg: TextView, listener: View.OnClickListener
    ) {

        // indexOf returns only the first match, and it returns -1 when a label is missing. setSpan
        // rejects a -1 start with IndexOutOfBoundsException, so all three labels must appear in
        // textMsg.
        val protocolTextStartIndex = textMsg.indexOf(protocolText)
        // The !! makes a non-null clauseText and privacyText a precondition: passing null throws
        // NullPointerException here, before any span is set.
        val clauseStartIndex = textMsg.indexOf(clauseText!!)
        val privacyTextStartIndex = textMsg.indexOf(privacyText!!)

        val textBuilder = SpannableStringBuilder(textMsg)
        val protocolTextSpan = ProtocolSpan(protocolText, context, linkColor)
        val userAgreementSpan = UserAgreementSpan(clauseText, context, linkColor)
        val privacyOnClickListener = PrivacySpan(privacyText, context, linkColor)

        // The span end is exclusive. For example, a six-character label found at index 10 covers
        // indices 10 through 15. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // outside the link.
        textBuilder.setSpan(
            protocolTextSpan,
            protocolTextStartIndex,
            protocolTextStartIndex + protocolText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textBuilder.setSpan(
            userAgreementSpan,
            clauseStartIndex,
            clauseStartIndex + clauseText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textBuilder.setSpan(
            privacyOnClickListener,
            privacyTextStartIndex,
            privacyTextStartIndex + privacyText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textViewMsg.text = textBuilder
        // A transparent highlight stops the TextView from painting a colored background behind a
        // link while it is being tapped.
        textViewMsg.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan.onClick,
        // and the links would not respond.
        textViewMsg.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Matching uses exact string equality, bracket characters included, so a protocolText outside
     * these four labels does nothing on tap.
     */
    class ProtocolSpan(
        private val protocolText: String?,
        private val context: Context,
        private val linkColor: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Each branch passes a page title and a relative path. The first three branches use
            // BaseWebActivity and the last uses BaseWebLoginActivity.
            when (protocolText) {
                "运营商服务协议" -> BaseWebActivity.start(
                    context,
                    "运营商服务协议",
                    "/v1/agreement/user"
                )
                "《用户充值协议》" -> BaseWebActivity.start(
                    context,
                    "充值协议",
                    "/v1/agreement/recharge"
                )
                "《主播协议》" -> BaseWebActivity.start(
                    context,
                    "主播协议",
                    "/v1/agreement/anchor"
                )
                "《隐私政策》" -> BaseWebLoginActivity.start(
                    context,
                    "隐私政策",
                    "/v1/agreement/privacy"
                )
            }
        }

        override fun updateDrawState(paint: TextPaint) {
            // linkColor is a color resource id that ContextCompat resolves, not a packed ARGB
            // value. A raw Color int passed here would fail the resource lookup.
            paint.color = ContextCompat.getColor(context, linkColor)
            paint.isUnderlineText = false
        }
    }

    /**
     * Besides the web pages, one label in this span opens UnbindRealNameActivity directly.
     */
    class UserAgreementSpan(
        private val clauseText: String?,
        private val context: Context,
        private val linkColor: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {

            when (clauseText) {
                "《用户协议》" -> BaseWebLoginActivity.start(
                    context,
                    "用户协议",
                    "/v1/agreement/user"
                )
                "【解绑实名】" -> UnbindRealNameActivity.start(context)
                "《运营活动管理规范》" -> BaseWebLoginActivity.start(
                    context,
                    "运营活动管理规范",
                    "/v1/agreement/standards"
                )
                "《隐私政策》" -> BaseWebLoginActivity.start(
                    context,
                    "隐私政策",
                    "/v1/agreement/privacy"
                )
            }
        }

        override fun updateDrawState(paint: TextPaint) {
            paint.color = ContextCompat.getColor(context, linkColor)
            paint.isUnderlineText = false
        }
    }


    /**
     * This span accepts two labels, so the caller's privacyText decides which of the two pages the
     * link opens.
     */
    class PrivacySpan(
        private val privacyText: String?,
        private val context: Context,
        private val linkColor: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {

            when (privacyText) {
                "《隐私政策》" -> BaseWebLoginActivity.start(
                    context,
                    "隐私政策",
                    "/v1/agreement/privacy"
                )
                "《运营活动管理规范》" -> BaseWebLoginActivity.start(
                    context,
                    "运营活动管理规范",
                    "/v1/agreement/standards"
                )
            }
        }

        override fun updateDrawState(paint: TextPaint) {
            paint.color = ContextCompat.getColor(context, linkColor)
            paint.isUnderlineText = false
        }
    }

}
