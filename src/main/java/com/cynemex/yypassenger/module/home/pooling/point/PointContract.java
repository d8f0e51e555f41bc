/*
 * Defines the view side of the point-picking screen that the presenter drives. It has methods to
 * display start points, end points, circles and matching lines, and to react to a city check by
 * action code.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.common.base.BaseView;
import com.cynemex.yypassenger.module.vo.PoolingVo;

import java.util.List;

public interface PointContract {

    interface PointView extends BaseView<Object> {

        void showStartPoints(List<PoolingVo> pointList);

        void showEndPoints(List<PoolingVo> pointList);

        void loadPoints();

        void onCityChecked(int action);

        void showCircles(List<PoolingVo> circleList);

        void showAvailableLines(List<PoolingVo> lineList);
    }
}
