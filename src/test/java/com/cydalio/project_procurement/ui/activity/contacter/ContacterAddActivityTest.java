/*
 * Tests the add-contact screen, reached from the add icon on circle 3's member list as user 1.
 * searchPhone opens that screen, types a phone number, taps search and waits for the answer. The
 * cases cover inviting a found user and seeing the invitation on the invitee's contacts tab,
 * handing WeChat the invitation link, title and picture, and the empty state for an unregistered
 * number.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ContacterAddActivityTest extends ContacterTestSupport {

    private ContacterAddActivity searchPhone(String phone) {
        // User 1, group type 1, circle 3.
        ContacterCircleContentActivity members = openCircle("1", "1", "3");
        tap(members.findViewById(R.id.iv));
        // Builds the activity from the intent the member list just started.
        ContacterAddActivity add = next(members, ContacterAddActivity.class);
        ((EditText) add.findViewById(R.id.et_contacter_add_search)).setText(phone);
        tap(add.findViewById(R.id.tv_contacter_add_search));
        idleUntilAnswered();
        return add;
    }

    @Test
    public void anInvitationByPhoneIsCountedOnTheInviteesSide() {
        ContacterAddActivity add = searchPhone("13800000002");
        // The number belongs to the user shown as 李供应.
        assertEquals("李供应", text(add, R.id.tv_contacter_add_name));
        tap(add.findViewById(R.id.tv_contacter_add_operation));
        // The invitation is sent only after the confirm dialog's positive button.
        confirm();
        // The row's action changes to the invited label without a new search.
        assertEquals("已邀请", text(add, R.id.tv_contacter_add_operation));
        ((EditText) add.findViewById(R.id.et_contacter_add_search)).setText("13800000001");
        tap(add.findViewById(R.id.tv_contacter_add_search));
        idleUntilAnswered();
        assertEquals("邀请", text(add, R.id.tv_contacter_add_operation)); // the next one found is not invited yet

        // Switching to user 2 and opening the main screen shows the invitation from the invitee's
        // side.
        login("2");
        View tab = openContactsTab(start(MainActivity.class, new Intent())).getView();
        // The pending invitation count is 1.
        assertEquals("1", text(tab, R.id.tv_contacter_my_tips_count));
    }

    @Test
    public void theWeChatInvitationHandsWeChatTheLinkTitleAndBannerPicture() throws Exception {
        // With WeChat present, the invite button hands its request to WeChat as a started
        // activity.
        installWeChat();
        ContacterCircleContentActivity members = openCircle("1", "1", "3");
        tap(members.findViewById(R.id.iv));
        ContacterAddActivity add = next(members, ContacterAddActivity.class);
        tap(add.findViewById(R.id.ll_contacter_add_wechat_invite));
        idleUntil(() -> shadowOf(add).peekNextStartedActivity() != null); // the picture is fetched on a worker thread
        // The WeChat request is rebuilt from the started intent's extras to read what was sent.
        SendMessageToWX.Req req = new SendMessageToWX.Req(shadowOf(add).getNextStartedActivity().getExtras());
        assertEquals("https://www.procurement.example/invite", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("邀请您加入项目采购人脉", req.message.title);
        // The thumbnail must match the server's banner file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/banner/share.png")), req.message.thumbData);
    }

    @Test
    public void anUnregisteredPhoneShowsThatNoOneWasFound() {
        ContacterAddActivity add = searchPhone("13900000009");
        // An unknown number shows the no-people panel and hides the result list.
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_contacter_add_no_people).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.rv_contacter_add_user).getVisibility());
    }
}
