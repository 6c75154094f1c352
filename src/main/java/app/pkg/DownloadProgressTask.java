/*
 * Relays background download events to the controller's listener. Each update becomes onProgress
 * against the total recorded by FileDownloadTask, and a finish with OK hands over the downloaded
 * file.
 */
package app.pkg;

import com.valmetor.schoolbag.task.BackgroundTask;
import com.valmetor.schoolbag.task.BaseTask;
import com.valmetor.schoolbag.task.TaskResult;

class DownloadProgressTask extends BaseTask {
	final PackageController loader;

	DownloadProgressTask(PackageController loader) {
		this.loader = loader;
	}

	@Override
	public void finish(BackgroundTask task, TaskResult result) {
		if (result == TaskResult.OK)
			loader.listener.onFile(loader.packageFile);
	}

	@Override
	public void update(BackgroundTask task, Object param) {
		// param is the running byte count that FileDownloadTask publishes, so this cast only holds
		// for that producer.
		int downloadedSize = (Integer) param;
		loader.listener.onProgress(downloadedSize, loader.totalBytes);
	}

	@Override
	public String getName() {
		return null;
	}
}
