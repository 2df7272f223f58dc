// Stand-in for protobuf-lite's ExtensionRegistry.
package com.google.protobuf;
public class p {}
