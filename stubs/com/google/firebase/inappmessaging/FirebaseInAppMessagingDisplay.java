// Stand-in for FIAM's display interface.
package com.google.firebase.inappmessaging;
public interface FirebaseInAppMessagingDisplay { void displayMessage(model.FiamMessage message, actions.DisplayCallbacks callbacks); }
