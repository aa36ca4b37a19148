/*
 * Shows a three-level province, city and district picker in a bottom dialog and reports the chosen
 * indices back to a caller's listener. The picker can be fed ready-made linked lists, or the lists
 * can be built from the bundled address.json asset, which is read and parsed on a background
 * scheduler before the dialog is shown on the main thread. The three lists are positionally
 * linked: entry i of the second list holds the cities of province i, and entry [i][j] of the third
 * list holds the districts of city j in province i. adjustDialogLayout stretches the dialog to
 * full screen width and gives it a slide animation.
 */
package app.address;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.dorberix.live.show.R;
import com.hn.common.utils.picker.ProvinceEntity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.util.GsonUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Action;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;

/**
 * AddressPicker 地址选择器
 */
public class AddressPicker {

    /**
     * Receives the same three lists given to the picker together with the selected indices, so a
     * caller can resolve a choice as options1Items.get(options1),
     * options2Items.get(options1).get(options2) and so on.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(List<ProvinceEntity> options1Items,
                               List<List<ProvinceEntity.CityEntity>> options2Items,
                               List<List<List<ProvinceEntity.CityEntity.DistrictEntity>>> options3Items,
                               int options1, int options2, int options3, View v);
    }

    public static void showAddressPicker(Context context,
                                         List<ProvinceEntity> options1Items,
                                         List<List<ProvinceEntity.CityEntity>> options2Items,
                                         List<List<List<ProvinceEntity.CityEntity.DistrictEntity>>> options3Items,
                                         int firstPosition,
                                         int secondPosition,
                                         int thirdPosition,
                                         OnAddressSelectedListener listener) {

        // A position of -1 means nothing is preselected and is mapped to index 0; any other value
        // is passed through without a range check.
        int options1Index = firstPosition == -1 ? 0 : firstPosition;
        int options2Index = secondPosition == -1 ? 0 : secondPosition;
        int options3Index = thirdPosition == -1 ? 0 : thirdPosition;
        // Adapts the library callback to the listener, attaching the lists captured here; with a
        // null listener a selection is silently dropped.
        OnOptionsSelectListener optionsSelectListener = (options1, options2, options3, v) -> {
            if (listener != null) {
                listener.onAddressSelected(options1Items, options2Items, options3Items, options1, options2, options3, v);
            }
        };
        // isDialog(true) makes the picker build a dialog, which adjustDialogLayout needs, because
        // it does nothing when getDialog() returns null.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, optionsSelectListener)
                .setCancelText("取消")
                .setTitleText("选择地址")
                .setSubmitText("确定")
                .setTitleColor(ContextCompat.getColor(context, R.color.comment_color191919))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#909192"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#FF656A"))
                .setContentTextSize(16)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.comment_color191919))
                .setLineSpacingMultiplier(1.8f)
                .setSelectOptions(options1Index, options2Index, options3Index)
                .isDialog(true);
        OptionsPickerView pvOptions = builder.build();
        // The three lists must share the positional linkage described above, or the wheels show
        // mismatched cities and districts.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // Layout is adjusted after build() and before show(), so the dialog opens already at full
        // width.
        adjustDialogLayout(pvOptions, Gravity.BOTTOM);
        // Errors thrown while showing the dialog are printed and swallowed, so the caller gets no
        // error and the listener is never called.
        try {
            pvOptions.show();
        } catch (Exception err) {
            err.printStackTrace();
        }

    }


    public static void showAddressPickerFromJson(Context context,
                                                 int options1,
                                                 int options2,
                                                 int options3,
                                                 OnAddressSelectedListener listener) {
        // The asset name is fixed, so this entry point always uses the bundled address data.
        final String jsonFileName = "address.json";
        loadAddressData(jsonFileName, context, options1, options2, options3, listener);
    }

    // Parses the asset JSON on a background scheduler, then shows the picker on the main thread.
    @SuppressLint("CheckResult")
    public static void loadAddressData(final String fileName,
                                       final Context context,
                                       final int options1,
                                       final int options2,
                                       final int options3,
                                       final OnAddressSelectedListener listener) {
        // The lists are filled on the io thread and read only after onNext, once every province
        // has been added.
        final List<ProvinceEntity> options1Items = new ArrayList<>();
        final List<List<ProvinceEntity.CityEntity>> options2Items = new ArrayList<>();
        final List<List<List<ProvinceEntity.CityEntity.DistrictEntity>>> options3Items = new ArrayList<>();
        // With several subscribeOn calls, RxJava applies the one nearest the source, so the
        // parsing below runs on the io scheduler; the final observeOn delivers onNext on the main
        // thread, where the dialog is created.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                String cityJson = readAssetText(context, fileName);
                // Parsing yields provinces whose children are cities and whose cities' children
                // are district lists.
                ArrayList<ProvinceEntity> list = (ArrayList) GsonUtil.jsonToList(cityJson, ProvinceEntity.class);
                for (int i = 0; i < list.size(); i++) {
                    options1Items.add(list.get(i));
                    List<ProvinceEntity.CityEntity> childList = new ArrayList<>();
                    List<List<ProvinceEntity.CityEntity.DistrictEntity>> tempList = new ArrayList<>();
                    for (int j = 0; j < list.get(i).children.size(); j++) {
                        // The city is copied with only its label and value; its districts go into
                        // the separate third-level list instead.
                        ProvinceEntity.CityEntity cityEntity = new ProvinceEntity().new CityEntity();
                        cityEntity.label = list.get(i).children.get(j).label;
                        cityEntity.value = list.get(i).children.get(j).value;
                        childList.add(cityEntity);
                        // For a province with two cities this adds two district lists, keeping
                        // tempList the same length as childList.
                        tempList.add(list.get(i).children.get(j).children);
                    }
                    options2Items.add(childList);
                    options3Items.add(tempList);
                }
                // The emitted value only signals that the lists are ready; the consumer ignores
                // it.
                emitter.onNext(0);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showAddressPicker(context, options1Items, options2Items, options3Items, options1, options2, options3, listener);
                    }
                });
    }


    /**
     * Returns the asset's text, or whatever was read before an IOException, which may be an empty
     * string.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            //文本读取
            while ((line = bf.readLine()) != null) {
                // Lines are joined with no separator, so line breaks are dropped.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Returns the display size in pixels as x = width and y = height.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        return new Point(widthPixels, heightPixels);
    }

    /**
     * Gives the picker's dialog container full screen width and wrap-content height, placed by the
     * gravity passed in as position; pickers without a dialog are left unchanged.
     */
    public static void adjustDialogLayout(BasePickerView pvCustomTime, int position) {
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            // The width comes from the dialog's own context, so it matches the display the dialog
            // is shown on.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    getScreenSize(pvCustomTime.getDialog().getContext()).x,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    position);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            // The container is changed first, then the window gets the slide animation and the
            // same gravity, so content and window both align to, for example, the bottom.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.dorberix.live.show.R.style.picker_view_slide_anim);
                dialogWindow.setGravity(position);
            }
        }
    }


}
