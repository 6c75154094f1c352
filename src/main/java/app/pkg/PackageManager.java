/*
 * Front for package handling that owns a PackageController and receives its DownloadListener
 * events. It passes progress, package info and the downloaded file on to its own
 * PackageDownloadListener. Feedback replies skip that listener and go straight to the caller's
 * FeedbackListener.
 */
package app.pkg;

import com.valmetor.schoolbag.bean.MoguData;

import java.io.File;

public class PackageManager implements DownloadListener,PackageSource{
	private PackageDownloadListener listener;
	private PackageLoader loader;
	public PackageManager(){
		// The controller gets this object as its listener, so every event passes through the
		// methods below.
		loader = new PackageController(this);
	}
	public PackageManager(PackageDownloadListener listener){
		this.listener = listener;
		this.loader = new PackageController(this);
	}
	public void fetchPackage() {
		loader.fetchPackage();
	}
	public void onProgress(int progress, int total) {
		listener.onProgress(progress,total);
	}
	public void onFeedback(MoguData<Object> data,FeedbackListener callback){
		callback.onFeedbackSent();
	}
	public void onPackage(com.valmetor.schoolbag.bean.Package pack) {
		listener.onPackage(pack);
	}
	public void onFile(File packageFile) {
		listener.onFile(packageFile);
	}

	@Override
	public void downloadPackage(String url) {
		loader.downloadPackage(url);
	}
	public void sendFeedback(String content,FeedbackListener callback) {
		loader.sendFeedback(content,callback);
	}


	
}
