/*
 * Sets the contract between the trip detail presenter and its screen. The presenter pushes order,
 * driver, payment, tag, coupon, status and rating data into the view, and asks it to open help for
 * an order or start a payment.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.common.base.BaseView;
import com.cynemex.yypassenger.data.entity.WechatEntity;
import com.cynemex.yypassenger.module.vo.CouponInfo;
import com.cynemex.yypassenger.module.vo.DriverInfo;
import com.cynemex.yypassenger.module.vo.OrderVo;
import com.cynemex.yypassenger.module.vo.TagVo;
import com.cynemex.yypassenger.config.OrderStatus;

import java.util.List;

public interface PoolDetailContract {

  /**
   * What PoolDetailPresenter asks of the trip detail screen (PoolDetailFragment).
   */
  interface PoolDetailView extends BaseView<Object> {

    void showOrder(OrderVo order);
    void showDriverInfo(DriverInfo driverInfo);
    void showWechatPay(WechatEntity wechatEntity);
    void showTags(List<TagVo> list);
    void showCoupon(CouponInfo couponInfo);
    void setStatus(OrderStatus orderStatus);
    /**
     * Tags arrive here as one String, not as the List<TagVo> that showTags takes.
     */
    void showRatingResult(int rating, String comment, String tags);

    void openNeedHelp(String orderId);
    void startPay(String payStr);
  }

}
