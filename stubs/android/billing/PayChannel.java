/*
 * Stand-in for the payment channel (the WeChat app taking a WeChat Pay request), which can't be had
 * here. It answers every payment request unpaid (the user left the payment); only a test may set
 * paid, by code among the tests.
 */
package billing;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class PayChannel {
    /** Set only by tests. */
    public static boolean paid = false;

    private PayChannel() {
    }

    /** The answer the WeChat app would hand back for this request. */
    public static PayResp pay(PayReq req) {
        PayResp resp = new PayResp();
        resp.prepayId = req.prepayId;
        resp.extData = req.extData;
        resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.errStr = paid ? null : "支付未完成";
        return resp;
    }
}
