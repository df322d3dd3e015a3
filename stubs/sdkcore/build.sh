#!/bin/sh
# Builds the stand-in native library libsdkcore.so (see sdkcore.c) into the given folder.
# Usage: stubs/sdkcore/build.sh OUTPUT_DIR
# The Java code loads it with System.loadLibrary("sdkcore"): run with -Djava.library.path=OUTPUT_DIR.
set -e
if [ -z "$1" ]; then
    echo "usage: $0 OUTPUT_DIR" >&2
    exit 2
fi
out="$1"
here="$(cd "$(dirname "$0")" && pwd)"
if [ -z "$JAVA_HOME" ]; then
    JAVA_HOME="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
fi
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -Wextra \
    -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$out/libsdkcore.so" "$here/sdkcore.c"
