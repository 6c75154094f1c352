/*
 * Callback contract through which PackageController reports download progress, feedback replies,
 * fetched package info and the finished file.
 */
package app.pkg;

import com.valmetor.schoolbag.bean.MoguData;

import java.io.File;

public interface DownloadListener {
	void onProgress(int progress,int total);
	void onFeedback(MoguData<Object> data,FeedbackListener callback);
	void onPackage(com.valmetor.schoolbag.bean.Package pack);
	void onFile(File packageFile);
}
