/*
 * Receives WeChat payment and mini-program callbacks. onCreate and onNewIntent pass the intent to
 * the IWXAPI handler. onResp turns the result code into a DLPay event on EventBus, then finishes
 * the activity. Pay and mini-program responses map codes the same way: OK to success, user cancel
 * to cancel, and anything else to failure.
 */
package com.dorberix.live.show.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dl.show.ui.live.dialog.love.DLPay;
import com.hn.common.base.BaseDefalutActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseDefalutActivity implements IWXAPIEventHandler {

    public IWXAPI api;


    @Override
    @NonNull
    public String getPageName() {
        return getLocalClassName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // api must exist before onNewIntent can use it, so it is set here ahead of the first
        // handleIntent call.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");

        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent pointing at the latest callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored here, and the activity stays open.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Every DLPay posted here uses 1 as its first argument; only the result value changes.
        // Responses of any other type post nothing and leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    EventBus.getDefault().post(new DLPay(1, DLPay.PayResult.PAY_SUCCESS));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBus.getDefault().post(new DLPay(1, DLPay.PayResult.PAY_CANCEL));
                    break;
                default:
                    EventBus.getDefault().post(new DLPay(1, DLPay.PayResult.PAY_FAILURE));
                    break;
            }
            finish();
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    EventBus.getDefault().post(new DLPay(1, DLPay.PayResult.PAY_SUCCESS));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBus.getDefault().post(new DLPay(1, DLPay.PayResult.PAY_CANCEL));
                    break;
                default:
                    EventBus.getDefault().post(new DLPay(1, DLPay.PayResult.PAY_FAILURE));
                    break;
            }
            finish();
        }
    }
}
