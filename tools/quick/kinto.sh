#!/usr/bin/env bash
# kinto.sh FILE.kt... : compiles changed app Kotlin files (Java given for reference) against the last build and
# copies the classes into app/target/classes (run from a worktree root), keeping the module's
# META-INF/app.kotlin_module. Recompile together the files whose signatures you changed and their callers.
root=$(pwd); m2=$HOME/.m2/repository; kv=2.2.21; out=$(mktemp -d) && [ -d "$out" ] || { echo "no temp folder" >&2; exit 1; }
kc=$(ls "$m2"/org/jetbrains/kotlin/{kotlin-compiler-embeddable,kotlin-stdlib,kotlin-script-runtime,kotlin-reflect,kotlin-daemon-embeddable}/$kv/*-$kv.jar "$m2"/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.*/kotlinx-coroutines-core-jvm-1.*.jar "$m2"/org/jetbrains/intellij/deps/trove4j/*/*.jar $m2/org/jetbrains/annotations/13.0/annotations-13.0.jar 2>/dev/null | grep -v sources | tr '\n' ':')
plug() { echo "-Xplugin=$m2/org/jetbrains/kotlin/$1/$kv/$1-$kv.jar"; }
java -Xmx5g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn -jvm-target 17 -Xskip-metadata-version-check -module-name app -Xfriend-paths="$root/app/target/classes" "$(plug kotlin-compose-compiler-plugin-embeddable)" "$(plug kotlin-serialization-compiler-plugin-embeddable)" "$(plug kotlin-parcelize-compiler)" -cp "$(cat app/target/probe/cp.txt):$root/app/target/classes" -d $out "$@" 2>&1 | grep -E "error|exception" | head -30
rm -rf $out/META-INF; cp -r $out/. app/target/classes/; rm -rf $out
