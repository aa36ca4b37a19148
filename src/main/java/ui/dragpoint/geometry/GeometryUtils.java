/*
 * Static geometry helpers: dp-to-pixel conversion, the distance between two points, and the two
 * points at distance r along a line of given slope.
 */
package ui.dragpoint.geometry;

import android.content.Context;
import android.graphics.PointF;

public class GeometryUtils {
    public static int dp2px(Context context, float value) {
        float scale= context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5, so
        // 5 px.
        return(int)(value*scale+0.5f);
    }

    // 获得两点之间的距离
    public static double distance(PointF a, PointF b) {
        return Math.sqrt((a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y));
    }

    // 获取过(x0, y0)、斜率为k的直线上与该点距离为r的两个点
    public static PointF[] offsetPoints(float x0, float y0, float r, Double k) {
        // A null slope stands for a vertical line, so the whole offset goes along y.
        float offsetX = 0, offsetY = r;
        if (null != k) {
            double a = (float) Math.atan(k);
            offsetX = (float) (r * Math.cos(a));
            offsetY = (float) (r * Math.sin(a));
        }
        PointF[] points = new PointF[2];
        points[0] = new PointF(x0 + offsetX, y0 + offsetY);// A
        points[1] = new PointF(x0 - offsetX, y0 - offsetY);// B
        return points;
    }
}
