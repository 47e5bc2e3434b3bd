// Stand-in for firebase-common's com.google.firebase.ktx.Firebase: the entry point the ktx
// extensions hang on.
package com.google.firebase.ktx

object Firebase
