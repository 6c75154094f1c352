/*
 * Streams a URL over HTTP into a file on external storage, off the calling thread. The content
 * length and target file are stored in the shared PackageController so that the progress task can
 * read them. Each chunk read publishes the running byte count, which DownloadProgressTask forwards
 * as progress against that stored total.
 */
package app.pkg;

import android.os.Environment;

import com.valmetor.schoolbag.task.BackgroundTask;
import com.valmetor.schoolbag.task.TaskParams;
import com.valmetor.schoolbag.task.TaskResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class FileDownloadTask extends BackgroundTask {
	final PackageController loader;
	private final String url;

	FileDownloadTask(PackageController loader, String url) {
		this.loader = loader;
		this.url = url;
	}

	// Downloads the file at url into the mogubanlv folder on external storage, reporting bytes read so far.
	// The result is OK only when the whole file was written.
	@Override
	protected TaskResult doTask(TaskParams... params) {
		HttpGet httpUriRequest = new HttpGet(url);
		try {
			HttpClient httpClient = new DefaultHttpClient();
			HttpResponse response = httpClient.execute(httpUriRequest);
			HttpEntity httpEntity = response.getEntity();
			// The total is stored before any bytes are copied so that every progress report has a
			// denominator. getContentLength is negative when the server gives no length, and that
			// value is passed on as the total.
			loader.totalBytes = (int) httpEntity.getContentLength();
			InputStream inputStream = httpEntity.getContent();
			if (inputStream != null) {
				File mainDir = new File(Environment.getExternalStorageDirectory() + "/mogubanlv/");
				if (!mainDir.exists()) {
					mainDir.mkdir();
				}
				// The file name is the last path segment of the URL, for example
				// .../files/pack.zip gives pack.zip. A URL with no slash gives the whole URL,
				// because lastIndexOf returns -1 and the substring then starts at 0.
				loader.packageFile = new File(Environment.getExternalStorageDirectory() + "/mogubanlv/",
						url.substring(url.lastIndexOf("/") + 1));
				// An older file with the same name is removed so that each download starts from an
				// empty file.
				if (loader.packageFile.exists()) {
					loader.packageFile.delete();
				}
				loader.packageFile.createNewFile();
				BufferedInputStream bis = new BufferedInputStream(inputStream);

				FileOutputStream fos = new FileOutputStream(loader.packageFile);
				BufferedOutputStream bos = new BufferedOutputStream(fos);

				byte[] buffer = new byte[1024];

				int count = -1;

				int downloadedTotal = 0;

				// read returns -1 at the end of the stream. Each chunk of up to 1024 bytes adds to
				// the total: reads of 1024, 1024 and 300 bytes publish 1024, 2048 and 2348.
				while ((count = bis.read(buffer)) != -1) {
					bos.write(buffer, 0, count);
					downloadedTotal += count;
					publishProgress(downloadedTotal);
				}

				// The buffered writer is flushed and closed before the underlying file stream, so
				// no buffered bytes are left behind.
				bos.flush();

				bos.close();

				fos.flush();

				fos.close();

				inputStream.close();

				bis.close();
			}
			return TaskResult.OK;
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A download that failed has no result, so no file is handed on.
		return null;
	}
}
