/*
 * Exposes native actions to JavaScript in a WebView page: each @JavascriptInterface method can be
 * called by the page once this object is added to the WebView. The getters return the user's
 * tokens and the app version code. The jump methods open an external URL or a WeChat mini program.
 * startFunction maps a command string to either an activity start or an EventBus post, and the
 * trap methods wrap an id in an event. Activities opened here start from the activity passed to
 * the constructor.
 */
package app.ui.widget;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.dl.show.ui.mine.backpack.MyBackpackActivity;
import com.dl.show.ui.mine.convert.ConvertMallActivity;
import com.dl.show.ui.mine.dressup.MyDressUpActivity;
import com.dl.show.ui.mine.wallet.VoucherCenterActivity;
import com.dl.show.ui.web.BaseWebActivity;
import com.dl.show.ui.web.TrapQueryToLiveVoiceEvent;
import com.dl.show.ui.web.TrapToLiveEvent;
import com.dl.show.ui.web.TrapToVoiceEvent;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.live.entity.UserInfoHolder;
import app.version.AppVersionHelper;
import app.user.UserManager;
import org.greenrobot.eventbus.EventBus;

/**
 * 提供本地APP原生功能的js接口
 */
public class JsBridge {

    /**
     * Context for every activity start and for the version and WeChat API lookups.
     */
    public FragmentActivity activity;

    public JsBridge(FragmentActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String getHeaderToken() {
        return UserManager.instance.getAccessToken();
    }

    @JavascriptInterface
    public String getV2HeaderToken() {
        return UserManager.instance.getNewToken();
    }

    @JavascriptInterface
    public int getAppVersionCode() {
        return AppVersionHelper.instance.getVersionCode(activity);
    }

    @JavascriptInterface
    public void jumpAlipay(String url) {
        // Opens any URL the page passes with ACTION_VIEW, and the system chooses which app handles
        // it.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(content_url);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void jumpWxApplet(final String originalId, final String path, final String miniprogramType,final int iint) {
        String APP_ID = "YOUR_WECHAT_APP_ID";// 填应用AppId
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID);
        // If WeChat is not installed the call does nothing, and the page gets no result either
        // way.
        final boolean isAppInstalled = api.isWXAppInstalled();
        if (isAppInstalled)
        {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = originalId; // 填小程序原始id
            req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // The open mode is taken from the int argument iint.
            req.miniprogramType = iint;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }

    }

    @JavascriptInterface
    public void startFunction(String function) {
        // An empty command opens the voucher center, the same as "topup"; unknown commands fall to
        // default and do nothing.
        if (function.isEmpty()) {
            VoucherCenterActivity.Companion.start(activity);
        } else {
            switch (function) {
                case "convertMall":
                    ConvertMallActivity.Companion.start(activity);
                    break;
                case "backpack":
                    MyBackpackActivity.Starter.start(activity);
                    break;
                case "backpackyx":
                    // Written before the post, so the value is already stored when the
                    // UserInfoHolder event goes out.
                    MMKV.defaultMMKV().putString("SELECTGIFT", "1" + "-" + 0);
                    EventBus.getDefault().post(new UserInfoHolder(1, -1, "", "", 1));

                    break;
                case "backpackzb":
                    MyDressUpActivity.Companion.start(activity);
                    break;
                case "invitationDetail":
                    // The access token is appended as a query parameter to a relative path, which
                    // is passed on with a title and 0.
                    BaseWebActivity.companion.start(activity, "奖励明细",
                            "/page/invitation/reward.html?aid=0&token=" + UserManager.instance.getAccessToken(), 0);
                    break;
                case "invitationEvent":
                    // These commands carry no data: the command name itself is posted as a String
                    // event, so subscribers tell them apart by value.
                    EventBus.getDefault().post("invitationEvent");
                    break;
                case "topup":
                    VoucherCenterActivity.Companion.start(activity);
                    break;
                case "luckydraw":
                    BaseWebActivity.companion.start(activity, "幸运大抽奖",
                            "/h5/sign#/luckydraw?aid=0&token=" + UserManager.instance.getAccessToken(), 0);
                    break;
                case "bollrule":
                    EventBus.getDefault().post("bollrule");
                    break;
                case "bindingPhone":
                    EventBus.getDefault().post("bindingPhone");
                    break;
                case "eggsrule":
                    EventBus.getDefault().post("eggsrule");
                    break;
                case "closePageAndroid":
                    EventBus.getDefault().post("closePageAndroid");
                    break;
                case "closepage":
                    EventBus.getDefault().post("closepage");
                    break;
                default:
                    break;
            }
        }

    }


    @JavascriptInterface
    public void trapToVoice(String id) {
        // Wraps the id from the page in an event; no activity is started here.
        EventBus.getDefault().post(new TrapToVoiceEvent(id));
    }

    @JavascriptInterface
    public void trapToLive(String id) {
        EventBus.getDefault().post(new TrapToLiveEvent(id));
    }
    @JavascriptInterface
    public void trapQueryToLiveVoice(String id) {
        EventBus.getDefault().post(new TrapQueryToLiveVoiceEvent(id));
    }
}
