package com.dorviren.sdk;

public final class R {
}
