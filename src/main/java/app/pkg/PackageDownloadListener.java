/*
 * What PackageManager's caller receives: download progress, the fetched package description and
 * the finished file.
 */
package app.pkg;

import java.io.File;

public interface PackageDownloadListener {
	void onProgress(int progress,int total);
	void onPackage(com.valmetor.schoolbag.bean.Package pack);
	void onFile(File packageFile);
}
