/*
 * Receives incoming SMS broadcasts and turns each PDU in the intent extras into a message. It
 * relays the text inside the app as a local "otp" broadcast with a "message" extra.
 */
package com.belnofen.digitalcoaching.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsMessage;

public class SMSBroadCastReceiver extends BroadcastReceiver {
  @Override public void onReceive(Context context, Intent intent) {
    Bundle bundle = intent.getExtras();
    SmsMessage[] msgs;
    String str = "";
    if (bundle != null) {
      Object[] pdus = (Object[]) bundle.get("pdus");
      msgs = new SmsMessage[pdus.length];
      for (int i = 0; i < msgs.length; i++) {
        msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
        // str keeps growing across the loop, so the broadcast for a second PDU carries both
        // message bodies, each wrapped in a line break and label.
        str += "\r\nMessage: ";
        str += msgs[i].getMessageBody().toString();
        str += "\r\n";
        msgs[i].getOriginatingAddress();
        Intent broadcastIntent = new Intent("otp");
        broadcastIntent.putExtra("message", str);
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
      }
    }
  }
}
