#!/usr/bin/env python3
"""Staged compile helper: grows build-excludes.txt with every source file of src/main/java that
fails to compile (and the files that fail because of them), until `mvn compile` passes.
usage: python3 tools/staged.py [--retry]   (--retry first tries every listed file again)
Run from the project root. Reads the errors of kotlinc and javac from Maven's output; between rounds
it also leaves out the files that import a class of a file already left out (they cannot compile)."""
import glob, os, re, subprocess, sys

EXCL = "build-excludes.txt"
STAGED = "target/staged-src/"
ROOT = "src/main/java/"
pat = re.compile(r"^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\d+:\d+|:\[\d+,\d+\])")

def load():
    with open(EXCL) as f:
        return [l.rstrip("\n") for l in f if l.strip()]

def save(lines):
    head = [l for l in lines if l.startswith("#")]
    body = sorted(set(l for l in lines if not l.startswith("#")))
    with open(EXCL, "w") as f:
        f.write("\n".join(head + body) + "\n")

def entry(path):
    # Ant reads "$$" in excludesfile as "$": write "$" as the wildcard "?"
    return path.replace("$", "?")

def sources():
    out = {}
    for d, _, fs in os.walk(ROOT):
        for f in fs:
            if f.endswith((".java", ".kt")):
                p = os.path.join(d, f)
                with open(p, errors="ignore") as h:
                    out[p] = h.read()
    return out

def close_over_imports(excluded, src):
    """Files importing a type declared in an excluded file are excluded too."""
    decl = {}
    for p, s in src.items():
        m = re.search(r"^\s*package\s+([\w.]+)", s, re.M)
        pkg = m.group(1) if m else ""
        names = set(re.findall(r"^(?:public |internal |abstract |final |open |sealed |data |enum |annotation )*"
                               r"(?:class|interface|object|enum class|@interface)\s+(\w+)", s, re.M))
        if p.endswith(".java"):
            names.add(os.path.basename(p)[:-5])
        for n in names:
            decl.setdefault(pkg + "." + n, set()).add(p)
    bad = {p for p in src if entry(p) in excluded}
    changed = True
    while changed:
        changed = False
        for p, s in src.items():
            if p in bad:
                continue
            for imp in re.findall(r"^\s*import\s+([\w.]+)", s, re.M):
                owners = decl.get(imp)
                if owners and owners <= bad:
                    bad.add(p); changed = True
                    break
    return {entry(p) for p in bad}

if "--retry" in sys.argv:
    save([l for l in load() if l.startswith("#")])
src = sources()
for round_no in range(1, 80):
    lines = load()
    excluded = set(l for l in lines if not l.startswith("#"))
    save(lines + sorted(close_over_imports(excluded, src)))
    out = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True).stdout
    bad, outside = set(), set()
    for line in out.splitlines():
        m = pat.match(line)
        if m:
            path = m.group(1)
            i = path.find(STAGED)
            rel = path[i + len(STAGED):] if i >= 0 else path
            if os.path.exists(ROOT + rel):
                bad.add(entry(ROOT + rel))
            else:
                outside.add(path)
    if "BUILD SUCCESS" in out:
        print(f"round {round_no}: compiles"); break
    if outside or not bad:
        print("\n".join([l for l in out.splitlines() if "ERROR" in l][:40]))
        print("errors outside src/main/java (stubs/, R, ...):", sorted(outside)); sys.exit(1)
    print(f"round {round_no}: {len(bad)} more files excluded", flush=True)
    save(load() + sorted(bad))
