/*
 * Supplies a share title and share content, each as an Observable.
 */
package com.cynemex.yypassenger.data.share;

import com.cynemex.yypassenger.data.entity.ShareEntity;

import rx.Observable;

public interface ShareRepository {
    Observable<String> getShareTitle();
    Observable<ShareEntity> getShareContent();
}
