/*
 * Reacts to an incoming CometD staff message by updating the chat from its data map and saving a
 * Staff row built from the same map, but only when both staffId and a company id are present. The
 * message itself is stored last, so a page that reads the message finds the staff already saved.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.datalib.entity.Staff;
import java.util.Map;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * 处理 CometD 消息：获取当前会话信息响应 || 客服转接。客服信息存进 staffs 表，会话记下当前客服，然后消息存下（见 DefaultDataStream）。
 */
public class StaffInfoDataStream extends DefaultDataStream {
    public void send(ClientSession session, String mt, Message.Mutable message) {
    }

    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        Map<String, Object> data = message.getDataAsMap();
        // A message without a data map is dropped entirely: there is no chat update, no staff row
        // and nothing is stored.
        if (data == null) {
            return;
        }
        updateChat(data);
        Long companyId = companyIdOf(data);
        // Both values are needed for the staff row; if either is missing the staff is not saved,
        // but the message is still stored below.
        if (data.get("staffId") != null && companyId != null) {
            Staff staff = new Staff();
            staff.setCompanyId(companyId);
            Object staffId = data.get("staffId");
            // A numeric staffId is normalised through longValue, so a JSON number parsed as 1001.0
            // becomes "1001" rather than "1001.0"; any other type goes through String.valueOf.
            staff.setStaffId(staffId instanceof Number ? String.valueOf(((Number) staffId).longValue()) : String.valueOf(staffId));
            staff.setStaffNickName(string(data.get("staffNickName")));
            staff.setStaffInfo(string(data.get("staffInfo")));
            staff.setStaffPhone(string(data.get("staffPhone")));
            staff.setStaffHead(string(data.get("staffHead")));
            EChatCore.getInstance().getStaffsRepository().saveStaff(staff);
        }
        // 页面收到这条消息时会来取客服信息：客服存下之后再存消息
        store(data);
    }

    /**
     * Keeps null as null instead of the text "null", so absent fields stay unset on the Staff.
     */
    private static String string(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
