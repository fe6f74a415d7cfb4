/*
 * Declares a Firebase messaging service subclass that overrides no callbacks.
 */
package demo.com.test;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFCMService extends FirebaseMessagingService {
}
