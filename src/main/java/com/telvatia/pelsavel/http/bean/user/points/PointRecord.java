package com.telvatia.pelsavel.http.bean.user.points;

/**
 * A points ledger entry. Field names start with a capital letter to match the JSON keys.
 */
public class PointRecord {

    /**
     * RecordId : 4
     * RecordTime : 1483432421
     * RemainPoint : 200
     * RecordOutPoint : 800
     * RecordInPoint : 200
     * RecordExtension : 1
     * RecordType : 4
     * RecordPointType : 1
     * ExpiredTime : 1483432420
     */

    public int RecordId;
    public int UserId;
    /**
     * The sample holds a 10-digit value, 1483432421, which reads as seconds rather than
     * milliseconds.
     */
    public long RecordTime;
    public int RemainPoint;
    public int RecordOutPoint;
    public int RecordInPoint;
    public String RecordExtension; // 包含积分产生途径的描述，例如：1000单，订单编号
    public int RecordType; // 1 产品单; 2 集运单; 3 代付款; 4 手动调整积分; 5 浏览有积分; 6 导购单; 7 邀请积分
    public int RecordPointType; // 1 增加; 2 扣除
    public String Remark; // 记录描述(作用不大)
    public long ExpiredTime; // 积分过期时间

    public String RecordRemark; // 记录描述（作用不大）
    public String RecordCode; // WSOG18785600, YDZYKY0000339, OP180305201900007, TASKTG18030500001
}
