#!/usr/bin/env python3
"""Staged compile helper: grows build-excludes.txt with every source file of src/main/java that
fails to compile (and the files that fail because of them), until `mvn compile` passes.
usage: python3 tools/staged.py [--retry]   (--retry first tries every listed file again)
Run from the project root. Reads the errors of kotlinc and javac from Maven's output."""
import glob, re, subprocess, sys

EXCL = "build-excludes.txt"
STAGED = "target/staged-src/"
pat = re.compile(r"^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\d+:\d+|:\[\d+,\d+\])")

def load():
    with open(EXCL) as f:
        return [l.rstrip("\n") for l in f if l.strip()]

def save(lines):
    head = [l for l in lines if l.startswith("#")]
    body = sorted(set(l for l in lines if not l.startswith("#")))
    with open(EXCL, "w") as f:
        f.write("\n".join(head + body) + "\n")

if "--retry" in sys.argv:
    save([l for l in load() if l.startswith("#")])
for round_no in range(1, 60):
    out = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True).stdout
    bad, other = set(), []
    for line in out.splitlines():
        m = pat.match(line)
        if m:
            path = m.group(1)
            i = path.find(STAGED)
            if i >= 0:
                # Ant reads "$$" in excludesfile as "$": write "$" as the wildcard "?"
                bad.add("src/main/java/" + path[i + len(STAGED):].replace("$", "?"))
            else:
                other.append(line)
    if "BUILD SUCCESS" in out:
        print(f"round {round_no}: compiles"); break
    stubs = [b for b in bad if not glob.glob(b)]
    bad -= set(stubs)
    if not bad:
        print("\n".join([l for l in out.splitlines() if "ERROR" in l][:40]))
        print("errors outside src/main/java (stubs/, R, ...):", stubs); sys.exit(1)
    print(f"round {round_no}: {len(bad)} more files excluded", flush=True)
    save(load() + sorted(bad))
