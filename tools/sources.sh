#!/usr/bin/env bash
# sources.sh — run by Maven (generate-sources) from the project directory.
# Copies the sources that enter the build into target/gen-src, which kotlinc and javac read.
# Each build/parts/*.txt names a part's sources, one pattern a line, relative to the project root:
#   path        a file or a folder (taken whole); shell globs allowed
#   -path       left out (a duplicate piece, or a file that can't compile; the README says why)
#   # ...       a comment
set -euo pipefail
out=target/gen-src
rm -rf "$out"; mkdir -p "$out"
inc=(); exc=()
for f in build/parts/*.txt; do
  while IFS= read -r l || [ -n "$l" ]; do
    l=${l%%#*}; l=$(echo "$l" | xargs); [ -n "$l" ] || continue
    if [[ $l == -* ]]; then exc+=("${l#-}"); else inc+=("$l"); fi
  done < "$f"
done
list=$(mktemp)
for p in "${inc[@]}"; do
  for m in $p; do [ -e "$m" ] || { echo "sources.sh: no such path: $m" >&2; exit 1; }; find "$m" -type f \( -name '*.kt' -o -name '*.java' \); done
done | sort -u > "$list"
for p in "${exc[@]}"; do
  for m in $p; do grep -v -F -x "$m" "$list" | grep -v -F "$m/" > "$list.2" || true; mv "$list.2" "$list"; done
done
# the package folder of each file is kept; src/main/java/, stubs/*/ prefixes are dropped
while IFS= read -r f; do
  rel=$(echo "$f" | sed -E 's#^(src/main/java|stubs/[^/]+)/##')
  mkdir -p "$out/$(dirname "$rel")"; cp "$f" "$out/$rel"
done < "$list"
echo "sources.sh: $(wc -l < "$list") source files" >&2
rm -f "$list"
# the JVM hosts file the tests use: stubs/server/hosts with a loopback address of this checkout's own
# (127.0.0.N from its path), so that checkouts building side by side each have their stand-in server on port 443
n=$(( $(pwd | cksum | cut -d' ' -f1) % 250 + 2 ))
sed "s/^127\.0\.0\.1 /127.0.0.$n /" stubs/server/hosts > target/stub-hosts
