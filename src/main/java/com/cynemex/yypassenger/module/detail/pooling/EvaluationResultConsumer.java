/*
 * Action1 that freezes a rating, feedback and tags when create is called and combines them with
 * each later emission, so one instance always reports the same three values. forwardToView gets
 * them in the order rating, feedback, tags, then the emitted string. Reusing an instance for a new
 * rating would send the old values again.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import rx.functions.Action1;

/**
 * Captures an int and two strings at creation and passes the received value as the fourth
 * forwardToView argument. Values other than String or null fail the cast.
 */
final class EvaluationResultConsumer implements Action1 {
    private final PoolDetailPresenter presenter;
    private final int rating;
    private final String feedback;
    private final String tags;

    private EvaluationResultConsumer(PoolDetailPresenter presenter, int rating, String feedback, String tags) {
        this.presenter = presenter;
        this.rating = rating;
        this.feedback = feedback;
        this.tags = tags;
    }

    public static Action1 create(PoolDetailPresenter presenter, int rating, String feedback, String tags) {
        return new EvaluationResultConsumer(presenter, rating, feedback, tags);
    }

    @Override
    public void call(Object string) {
        presenter.forwardToView(rating, feedback, tags, (String) string);
    }
}
