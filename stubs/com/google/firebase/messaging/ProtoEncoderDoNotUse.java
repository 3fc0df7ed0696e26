// Stand-in for Firebase Messaging's encoder holder (not served here): ENCODER, the encoder of its
// events.
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder ENCODER = new ProtobufEncoder();

    private ProtoEncoderDoNotUse() {
    }
}
