/*
 * Receives WeChat SDK callbacks for this app. onCreate and onNewIntent pass the launching intent
 * to the IWXAPI handler, which calls back onReq or onResp. onResp routes by result code and
 * command type: it posts the auth code and state on EventBus for a successful login, shows toasts
 * for share results, and finishes the activity on the results it handles.
 */
package com.dorberix.live.show.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dl.show.ui.login.callback.WxTypeEntity;
import com.hn.common.base.BaseDefalutActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseDefalutActivity implements IWXAPIEventHandler {


    public IWXAPI api;

    @Override
    @NonNull
    public String getPageName() {
        return getLocalClassName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // api is created here before the first handleIntent, and onNewIntent relies on this having
        // run.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);

        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before that intent is handed to
        // the handler.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        int type = baseReq.getType();
        // Incoming requests are not processed; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {

        int id = baseResp.getType();
        int errCode = baseResp.errCode;
        switch (errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // On successful auth the response is a SendAuth.Resp, and its code and state are
                // posted for EventBus subscribers.
                if (id == ConstantsAPI.COMMAND_SENDAUTH) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    EventBus.getDefault().post(new WxTypeEntity(resp.code, resp.state));
                    finish();
                }
                if (id == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    ToastUtil.showMessageToast(this, "分享成功");
                    finish();
                }

                if (id == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                    finish();
                }
                break;
            // Cancel and denial finish for every command type, but only share responses show a
            // toast.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (id == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    ToastUtil.showToast(this, "分享取消");
                }
                finish();
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (id == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    ToastUtil.showToast(this, "分享被拒绝");
                }
                finish();
                break;
            default:
                // Other error codes show a toast and finish only for share responses.
                if (id == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    ToastUtil.showToast(this, "分享发生错误");
                    finish();
                }
                break;
        }

    }
}
