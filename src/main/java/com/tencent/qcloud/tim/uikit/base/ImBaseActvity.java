/*
 * Activity subclass that adds no fields or methods of its own.
 */
package com.tencent.qcloud.tim.uikit.base;

import android.app.Activity;

public class ImBaseActvity extends Activity {
}
