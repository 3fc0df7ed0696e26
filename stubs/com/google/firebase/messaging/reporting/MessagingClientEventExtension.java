// Stand-in for Firebase Messaging's client event (not served here), the event that is encoded.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
}
