#!/bin/sh
# Starts a local anchor server on this host; the discovery server runs it from <home>/bin as
#   local-anchor.sh <port>[@<ip>] <JVM options...> <jvm specification> <sensor name>
# and talks to the anchor on that port until it sends the anchor its shutdown.
port=$1
shift
opts=""
while [ $# -gt 2 ]; do
  opts="$opts $1"
  shift
done
home=$(cd "$(dirname "$0")/.." && pwd)
java=java
[ -n "$JAVA_HOME" ] && java="$JAVA_HOME/bin/java"
exec "$java" $opts -Dcom.seldelor.home="$home" com.seldelor.discover.anchor.CollationServer -d 1 -p "$port" -la
