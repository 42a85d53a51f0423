// Stand-in for Unity's player activity.
package com.unity3d.player;

public class UnityPlayerNativeActivity {}
