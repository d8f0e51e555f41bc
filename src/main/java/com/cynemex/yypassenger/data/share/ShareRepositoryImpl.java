/*
 * Puts a local and a remote share source behind one ShareRepository. Both reads go only to the
 * remote source; the local source is stored but neither method consults it.
 */
package com.cynemex.yypassenger.data.share;

import com.cynemex.yypassenger.data.share.local.LocalShareSource;
import com.cynemex.yypassenger.data.share.remote.RemoteShareSource;
import com.cynemex.yypassenger.data.entity.ShareEntity;

import rx.Observable;

public class ShareRepositoryImpl implements ShareRepository {

    private final ShareRepository localSource;
    private final ShareRepository remoteSource;

    public ShareRepositoryImpl(LocalShareSource localShareSource, RemoteShareSource remoteShareSource){
        this.localSource = localShareSource;
        this.remoteSource = remoteShareSource;
    }

    @Override
    public Observable<String> getShareTitle() {
        // Whatever Observable the remote source returns is handed back as is; this class caches
        // nothing.
        return remoteSource.getShareTitle();
    }
    @Override
    public Observable<ShareEntity> getShareContent() {
        return remoteSource.getShareContent();
    }
}
