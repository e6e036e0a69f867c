/*
 * upload returns a Completable, observe returns an untyped Observable, and getType names the
 * SourceType.
 */
package app.upload;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

public interface DocumentUploadApi {

    Completable upload(String path, String command);

    SourceType getType();

    Observable observe(String getUser);
}
