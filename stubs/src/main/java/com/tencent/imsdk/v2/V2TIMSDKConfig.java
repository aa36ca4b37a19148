// Stand-in for the Tencent IM SDK's V2TIMSDKConfig (not served): SDK settings; the in-process hub needs none.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
