// Stand-in for Amplify's Cognito auth plugin (not served here): nothing signs in here; the storage
// stand-in lists public objects only.
package com.amplifyframework.auth.cognito;

public final class AWSCognitoAuthPlugin {
}
