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
   * The showDetail overloads are chosen at compile time by the static argument type. A bare null
   * argument is ambiguous and needs a cast to pick one.
   */
  interface View2 extends BaseView<Object> {

    void showDetail(OrderVo order);
    void showDetail(DriverInfo carInfo);
    void showDetail(WechatEntity wechatEntity);
    void showDetail(List<TagVo> list);
    void showDetail(CouponInfo couponInfo);
    void showDetail(OrderStatus orderStatus);
    void showDetail(int type, String price, String prompt);

    void showTitle(String title);
    void showSubtitle(String subtitle);
  }

}
