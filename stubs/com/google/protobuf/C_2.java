// Stand-in for protobuf-lite's ProtobufList.
package com.google.protobuf;
public class C_2<E> extends java.util.ArrayList<E> {}
