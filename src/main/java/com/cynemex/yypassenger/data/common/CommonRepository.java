/*
 * Passes requests for tag lists, feedback and marketing ads through to PassengerApi and returns
 * its Observables unchanged, with no caching, mapping or retry. The only state is a feedback token
 * held in memory. setFeedbackToken stores the token and getFeedbackToken replays it, so a caller
 * that reads before setting gets an empty stream.
 */
package com.cynemex.yypassenger.data.common;

import com.cynemex.view.admanager.AdEntity;
import com.cynemex.yypassenger.api.PassengerApi;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.entity.CustomEntity;
import com.cynemex.yypassenger.data.entity.FeedbackEntity;
import com.cynemex.yypassenger.data.entity.TagEntity;

import rx.Observable;

import java.util.HashMap;
import java.util.List;

public class CommonRepository {
    private final PassengerApi api;
    private String feedbackToken;

    public CommonRepository(PassengerApi api) {
        this.api = api;
    }

    public Observable<List<CustomEntity>> getCustoms() {
        // A new empty parameter map is built on every call and passed to getProblemTags as is.
        HashMap<String, String> params = new HashMap<>();
        return api.getProblemTags(params);
    }

    public Observable<String> addFeedback(String content) {
        return api.addFeedback(content, content);
    }

    public Observable<String> getFeedbackToken() {
        // Never calls the server. It gives Observable.empty() until setFeedbackToken has stored a non-null
        // token.
        return feedbackToken != null ? Observable.just(feedbackToken) : Observable.empty();
    }

    public Observable<List<FeedbackEntity>> getFeedbacks(int page) {
        return api.getFeedbackList(page);
    }

    public Observable<List<TagEntity>> getTakeMsgTags(ServiceType type) {
        // A null type reaches the API as null instead of going through ServiceType.getCode, so no
        // service code is sent.
        return api.getTakeMsgTags(type == null ? null : ServiceType.getCode(type));
    }

    /**
     * businessType is boxed so it can be null and reach the API as such; showType is always sent.
     */
    public Observable<List<AdEntity>> getMarketingActivities(String adCode, Integer businessType, int showType) {
        return api.getMarketingActivities(adCode, businessType, showType);
    }

    public Observable<List<TagEntity>> getComplainTags() {
        return api.getComplainTags();
    }

    public Observable<List<TagEntity>> getEvaluateTags() {
        return api.getEvaluateTags();
    }

    public Observable<List<TagEntity>> getCancelTags() {
        return api.getCancelMsgTags();
    }

    /**
     * Replaces any earlier token. Passing null makes later getFeedbackToken calls complete empty
     * again.
     */
    public void setFeedbackToken(String token) {
        this.feedbackToken = token;
    }
}
