#!/bin/bash
# The start command: builds, then runs the app under Robolectric against the server stand-in and
# reads actions from standard input, or from the file given as the first argument (see AppHost).
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -B -q -ntp test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt \
  -Dmdep.includeScope=test >&2
input=${1:--}
# java.io opened to Robolectric: its file descriptor bookkeeping (picture files decoded with the
# native graphics) reaches into java.io.FileDescriptor
java --add-opens=java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dhost.input="$input" \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" \
  org.junit.runner.JUnitCore stubs.host.AppHost
