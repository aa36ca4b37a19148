/*
 * Base RxJava observer for ApiModel responses that drives a loading indicator and turns outcomes
 * into onSuccess or onErrors calls. The constructor picks the indicator: none, an SVProgressHUD
 * when isShowDialog is true, or a skeleton screen bound to viewRoot. onSubscribe shows it, onNext
 * and onError hide it, and onComplete dismisses the dialog. onNext sends status 200 to onSuccess,
 * swapping in a decrypted UserLoginInfoEntity when the tag is "1", ends the session on 401 and
 * passes other statuses to onErrors. onError maps transport and HTTP failures to a code and
 * message; onErrors is the only overridable error hook.
 */
package com.hn.common.network.observer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.dorberix.live.show.R;
import com.hn.common.login.UserLoginInfoEntity;
import com.hn.common.network.ApiModel;
import com.hn.common.network.NetworkException;
import com.hn.common.widget.svprogresshud.SVProgressHUD;

import app.common.core.AppConfig;
import app.event.LoginExpiredEvent;
import app.user.UserManager;
import app.util.ToastUtil;
import app.crypto.AesUtil;

import com.ethanhua.skeleton.SkeletonScreen;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.EOFException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;
import com.ethanhua.skeleton.Skeleton;

/**
 * 类的介绍: 请求回调观察者
 */
public abstract class RxObserver<T>  implements Observer<ApiModel<T>> {

    /**
     * Gets getData() of a 200 response; for tag "1" that is a UserLoginInfoEntity, so T must then
     * be that type or a supertype.
     */
    public abstract void onSuccess(T datas);

    /**
     * Null with the no-argument constructor; the 401 path and the error dialog cast it to
     * Activity, so a non-null value must be an Activity.
     */
    private Context mContext;
    /**
     * Non-null only with the skeleton constructor; onErrors uses it to choose the dialog path over
     * the toast path.
     */
    private View viewRoot;
    /**
     * Also gates the error toast in onErrors, so with false and no viewRoot, non-401 errors show
     * nothing.
     */
    private boolean isShowDialog;
    private boolean isShowSkeleton;
    private SVProgressHUD mDialog;
    private SkeletonScreen skeletonScreen;
    /**
     * Last error dialog, dismissed before a new one is built so only one stays open.
     */
    private Dialog mDialogBuilder;

    /**
     * No indicator and no context: non-401 errors produce no UI, and the 401 path calls checkLogin
     * with a null context.
     */
    public RxObserver() {
    }

    /**
     *  默认加载动画
     */

    public RxObserver(Context mContext, boolean isShowDialog) {
        this.mContext = mContext;
        this.isShowDialog = isShowDialog;
        if (isShowDialog)
            mDialog = new SVProgressHUD(mContext);
    }

    /**
     * @param isShowSkeleton 骨髓屏动画
     */
    public RxObserver(Context mContext, View viewRoot, int layoutId, boolean isShowSkeleton) {
        this.mContext = mContext;
        this.viewRoot = viewRoot;
        this.isShowSkeleton = isShowSkeleton;
        if (isShowSkeleton) {
            // The skeleton already shows at construction, before subscription; onSubscribe calls
            // show again.
            skeletonScreen = Skeleton.bind(viewRoot)
                    .load(layoutId)
                    .duration(1000000)
                    .angle(0)
                    .show();
        }
    }

    @Override
    public final void onNext(ApiModel<T> apiModel) {
        try {
            // The skeleton hides 500 ms after the response arrives; new Handler() binds to the
            // calling thread's Looper, so this callback must run on a thread that has one, such as
            // the main thread.
            if (isShowSkeleton) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                        }
                    }
                }, 500);
            } else {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();// 隐藏加载框
                }
            }

            if (apiModel.getStatus() == 200) {
                if (apiModel.getTag() != null && !apiModel.getTag().isEmpty()) {
                    // Any other tag, empty or not, passes data through unchanged.
                    if (apiModel.getTag().equals("1")) {   //加密方式
                        // AES密钥转字节码
                        String bytesKey = AesUtil.padToKeySize(AppConfig.ServerUrls.getAesKey());// 密钥长度不足的补齐
                        // AES 解密  结果是T类型
                        Gson gson = new Gson();
                        // The decrypted mark is always parsed as UserLoginInfoEntity whatever T
                        // is, and setData stores it so getData returns it to onSuccess.
                        UserLoginInfoEntity loginInfoEntity
                                = gson.fromJson(AesUtil.decryptWithKey(apiModel.getMark(), bytesKey), UserLoginInfoEntity.class);
                        //如此处理解密数据
                        apiModel.setData((T) loginInfoEntity);  //把T转为UserLoginInfoEntity

                        onSuccess(apiModel.getData());
                    } else {
                        onSuccess(apiModel.getData());
                    }
                } else {
                    onSuccess(apiModel.getData());
                }
            } else if (401 == apiModel.getStatus() ) {
                // Toast and finish happen only with a context, while the event, logout and
                // checkLogin run either way; onErrors is not called, so an override never sees a
                // 401 from the body here.
                if (mContext != null) {
                    ToastUtil.showMessageToast(mContext, "您的登录已过期，请重新登录");
                    ((Activity) mContext).finish();
                }
                //关闭后 登录过期
                EventBus.getDefault().post(new LoginExpiredEvent());
                UserManager.instance.logout();
                UserManager.instance.checkLogin(mContext, -1);
            } else {
                // Every other body status, whether 4xx, 5xx or anything unusual, reaches onErrors
                // with the server's message.
                onErrors(apiModel.getStatus(), apiModel.getMessage());
            }

        } catch (Exception e) {
            // Any exception, including one thrown by onSuccess or onErrors, is printed and
            // reported through onErrors; onError is not called for it.
            e.printStackTrace();
            // Code 1 is the same generic failure code that onError uses for network failures.
            onErrors(1, "未知错误");
        }

    }

    @Override
    public final void onError(Throwable e) {
        // Same delayed skeleton hide or immediate dialog dismissal as onNext, then the throwable
        // is classified.
        if (isShowSkeleton) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    skeletonScreen.hide();
                }
            }, 500);
        } else {
            if (mDialog != null) {
                if (mDialog.isShowing())
                    mDialog.dismiss();// 销毁加载框
            }
        }
        // Connection, socket, bind, timeout, unknown host and early end-of-stream failures all
        // collapse to code 1 with one network message.
        if (e instanceof EOFException
                || e instanceof java.net.ConnectException
                || e instanceof SocketException
                || e instanceof BindException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException
                ) {


            e.printStackTrace();
            onErrors(1, "网络异常，请稍后再试！");
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The parsed body may be null, in which case onHttpError falls back to a fixed message
            // chosen by HTTP status.
            ApiModel error = ApiModel.handle(e);
            onHttpError(httpException.code(), error);
        } else if (e instanceof NetworkException) {
            NetworkException exception = (NetworkException) e;
            // The wrapped ApiModel is non-null, so onHttpError takes its status and message and
            // never reads the 0 passed here.
            onHttpError(0, new ApiModel(exception.getCode(), exception.getMessage(), null));
        } else {
            e.printStackTrace();
            onErrors(1, "网络异常，请稍后再试！");
        }
    }

    /**
     * A non-null error body wins over the HTTP code; with null, the code picks a fixed text, so
     * 502 and 503 share one and any unlisted code, such as 418, gets the unknown-error text.
     */
    private void onHttpError(int code, ApiModel error) {

        if (error == null) {
            switch (code) {
                case 400:
                    onErrors(code, "请求参数错误");
                    break;
                case 403:
                    onErrors(code, "您当前没有访问权限");
                    break;
                case 404:
                    onErrors(code, "您请求的内容不存在");
                    break;
                case 401:
                    onErrors(code, "您的登录已过期，请重新登录");
                    break;
                case 500:
                    onErrors(code, "服务器出错啦，请稍后再试");
                    break;
                case 503:
                case 502:
                    onErrors(code, "服务器正在搬家，请稍后再试");
                    break;
                case 504:
                    onErrors(code, "网络错误，请检查您的网络");
                    break;
                default:
                    onErrors(code, "未知错误");
                    break;
            }

        } else {
            // A 401 in the body replaces the server message with the expiry text, and onErrors
            // then runs its logout branch.
            if (error.getStatus() == 401) {
                onErrors(error.getStatus(), "您的登录已过期，请重新登录");
            } else {
                onErrors(error.getStatus(), error.getMessage());
            }


        }

    }

    /**
     * 接口返回错误回调 （注意 注意 注意 ,如果接口有401 也就是token过期的处理，以下方法统一处理一下
     * 如果想单个处理 可以 把对应事件 拿到需要处理的地方去自己写回调处理
     */
    public  void onErrors(int code, String msg) {

        // Reached for a 401 from onHttpError and also callable by subclasses; it performs the same
        // logout as the 401 branch in onNext.
        if (401 == code ) { // 如果接口有401 也就是token过期的处理，以下方法统一处理，
            //关闭后 登录过期
            EventBus.getDefault().post(new LoginExpiredEvent());
            if (mContext != null) {
                ToastUtil.showMessageToast(mContext, "您的登录已过期，请重新登录" );
                ((Activity) mContext).finish();
            }
            UserManager.instance.logout();
            UserManager.instance.checkLogin(mContext, -1);
        }else {
            // With a skeleton view the content view is hidden and a blocking dialog is shown; msg
            // must be non-null here because isEmpty is called on it.
            if (viewRoot != null) {
                viewRoot.setVisibility(View.GONE);
                showDetailsErrorsDialog((!msg.isEmpty() ? msg : ""), 0);
            } else {
                if (isShowDialog) {
                    ToastUtil.showToast(mContext, (!msg.isEmpty() ? msg : ""));
                }
            }
        }



    }

    @Override
    public final void onSubscribe(Disposable disposable) {

        // isShowSkeleton is set only by the skeleton constructor, which also creates
        // skeletonScreen, so it is non-null here.
        if (isShowSkeleton) {
            skeletonScreen.show();
        } else {
            // The dialog is shown only if it is not already visible, so a second subscription does
            // not stack another status text.
            if (mDialog != null
                    && isShowDialog
                    && !mDialog.isShowing())
                mDialog.showWithStatus("请求中...", SVProgressHUD.SVProgressHUDMaskType.Clear);
        }
    }

    @Override
    public final void onComplete() {
        // The posted runnable does nothing, so in skeleton mode the hide comes only from the
        // delayed call in onNext or onError.
        if (isShowSkeleton) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 500);
        } else {
            // After a single onNext the dialog is normally already dismissed; the isShowing check
            // skips a second dismiss.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();// 隐藏加载框
            }
        }
    }


    /**
     * Builds a non-cancelable dialog from comment_dialog with the cancel button and divider
     * hidden; its confirm button closes it and finishes the activity, and any failure while
     * building is printed and leaves no dialog.
     */
    private void showDetailsErrorsDialog(String msg, int type) {
        try {
            if (mDialogBuilder != null)
                mDialogBuilder.dismiss();

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.theme_dialog);
            View mView = LayoutInflater.from(mContext).inflate(R.layout.comment_dialog, null);
            TextView tvCancel = (SuperTextView) mView.findViewById(R.id.mStvDialogCancel);
            TextView tvMsg = (SuperTextView) mView.findViewById(R.id.mStvDialogMsg);
            TextView tvDefine = (SuperTextView) mView.findViewById(R.id.mStvDialogDefine);
            View view_line = mView.findViewById(R.id.viewLine);
            view_line.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvMsg.setText(msg.isEmpty() ? "" : msg);
            tvDefine.setText("确定");
            mDialogBuilder = builder.setCancelable(false).create();
            mDialogBuilder.show();
            // The custom view is set on the window after show(), replacing the default alert
            // layout that show() installs.
            mDialogBuilder.getWindow().setContentView(mView);
            tvDefine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialogBuilder.dismiss();
                    Activity app = (Activity) mContext;
                    app.finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
