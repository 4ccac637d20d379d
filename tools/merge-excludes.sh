#!/usr/bin/env bash
# After a merge conflict in build-excludes.txt: keep a line only if both sides keep it, then
# let tools/staged.py leave out again whatever still fails.
set -e
comm -12 <(git show HEAD:build-excludes.txt | sort) <(git show MERGE_HEAD:build-excludes.txt | sort) > build-excludes.txt.tmp
{ grep '^#' build-excludes.txt.tmp; grep -v '^#' build-excludes.txt.tmp; } > build-excludes.txt
rm build-excludes.txt.tmp
