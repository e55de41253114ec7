/*
 * Robolectric tests of WalletInfo's Parcel round trip and of the empty defaults VoteResult and
 * VoteItem keep when Gson leaves fields unset.
 */
package com.galvarel.app.base.common.data.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeansTest {

    @Test
    public void walletSurvivesAParcelAndReadsBadNumbersAsZero() {
        Parcel in = Parcel.obtain();
        // Written as the balance string then the integral string, in the order createFromParcel
        // reads them; "lots" is not a number and reads as 0.
        in.writeString("120");
        in.writeString("lots");
        // Rewinds the parcel so reading starts at the first string.
        in.setDataPosition(0);
        WalletInfo wallet = WalletInfo.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        wallet.writeToParcel(out, 0);
        out.setDataPosition(0);
        WalletInfo copy = WalletInfo.CREATOR.createFromParcel(out);
        assertEquals(120L, copy.getBalance());
        assertEquals(0L, copy.getIntegral());
    }

    @Test
    public void voteReplyReadsWithBlankDefaults() {
        // "msg" is absent from the JSON, so its getter gives "", not null.
        VoteResult result = new Gson().fromJson("{\"code\":200,\"date\":{}}", VoteResult.class);
        assertEquals(200, result.getCode());
        assertEquals("", result.getMsg());
        assertNotNull(result.getDate());
        VoteItem item = new Gson().fromJson("{\"id\":\"3\",\"ratio\":\"40%\"}", VoteItem.class);
        assertEquals("40%", item.getRatio());
        // "voteSum" is missing from the JSON and reads as "".
        assertEquals("", item.getVoteSum());
    }
}
