/*
 * Carries out PackageLoader by sending package and feedback requests through ApiClient and by
 * running file downloads as a background task. It also holds the state shared with its helper
 * classes: the listener, the byte total and the target file, which FileDownloadTask writes and
 * DownloadProgressTask reads.
 */
package app.pkg;

import app.api.ApiClient;

import com.valmetor.schoolbag.task.Task;

import java.io.File;
import java.io.UnsupportedEncodingException;

public class PackageController implements PackageLoader{
	DownloadListener listener;
	/**
	 * One progress task is created per controller and is attached to every download it starts.
	 */
	Task progressTask = new DownloadProgressTask(this);
	public PackageController(DownloadListener listener){
		this.listener = listener;
	}
	int totalBytes;
	File packageFile;
	@Override
	public void fetchPackage() {
		try {
			ApiClient.getInstance().updatePackage(new PackageInfoCallback(this)); 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void downloadPackage(String url) {
		FileDownloadTask task = new FileDownloadTask(this,url);
		// The progress task is attached before execute, so it is already in place when the
		// download begins.
		task.setTask(progressTask);
		task.execute();
	}

	@Override
	public void sendFeedback(String content,FeedbackListener callback) {
		try {
			ApiClient.getInstance().publishFeedback(content,new FeedbackCallback(this,callback));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

}
