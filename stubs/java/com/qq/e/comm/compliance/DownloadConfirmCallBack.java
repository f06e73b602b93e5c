// Stand-in for the ad SDK com.qq.e (not the real SDK): the answer handle of a download confirmation (only passed on).
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
}
